package app.liveness.analytics;

/** The project name that every tracked liveness event carries. */
public class AnalyticsConfig {
    public static String project = "liveness-sdk";
}
