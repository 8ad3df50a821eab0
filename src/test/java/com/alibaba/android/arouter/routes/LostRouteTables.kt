package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.dy.easy.host.LostRoutes

/*
 * Route tables of the test tree, in the form ARouter's compiler writes them (no annotation processing runs on tests):
 * they register LostRoutes as the DegradeService, which ARouter asks about every path that has no route.
 */
private val lostRoutesMeta: RouteMeta =
    RouteMeta.build(RouteType.PROVIDER, LostRoutes::class.java, "/tests/lost_routes", "tests", null, -1, Int.MIN_VALUE)

class `ARouter$$Root$$tests` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        routes["tests"] = `ARouter$$Group$$tests`::class.java
    }
}

class `ARouter$$Group$$tests` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/tests/lost_routes"] = lostRoutesMeta
    }
}

class `ARouter$$Providers$$tests` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        providers["com.alibaba.android.arouter.facade.service.DegradeService"] = lostRoutesMeta
    }
}
