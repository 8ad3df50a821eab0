/*
 * Starts the Sentry Android SDK through a lazily created singleton. The DSN is read from the
 * dy.sentry.dsn system property, with a built-in fallback when the property is absent.
 */
package com.dy.easy.module_main.crash

import android.content.Context
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid

class SentryHandler {

    companion object {
        val instance: SentryHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SentryHandler()
        }
    }

    fun init(context: Context) {
        initSentry(context)
    }

    private fun initSentry(context: Context) {
        SentryAndroid.init(
            context
        ) { options ->
            // The system property dy.sentry.dsn points the reports elsewhere (tests: the local stand-in).
            options.dsn = System.getProperty("dy.sentry.dsn", "https://SENTRY_PUBLIC_KEY@sentry.example/3")
            // Passes every event through unchanged; returning null here would drop the event
            // instead.
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> event }
        }
    }
}
