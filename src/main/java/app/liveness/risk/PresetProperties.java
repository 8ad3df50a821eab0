package app.liveness.risk;

/** System properties read directly (as ro.build.tags etc.); any other key is a custom property. */
public class PresetProperties {
    public static final String[] keys = {
            "RO_BUILD_TAGS", "RO_BUILD_TYPE", "RO_DEBUGGABLE", "RO_SECURE", "RO_PRODUCT_MODEL", "RO_BUILD_FINGERPRINT"
    };
}
