package app.liveness.risk;

import java.util.ArrayList;
import java.util.List;

/** What the server asks to check on the device: files, installed apps, system properties and commands. */
public class DeviceRiskConfig {
    public List<FileItem> files = new ArrayList<>();
    public List<String> appList = new ArrayList<>();
    public List<PropertyItem> properties = new ArrayList<>();
    public List<ExecItem> execs = new ArrayList<>();

    /** A file to look for: type "1" a single path, "2" the listed names under a folder. */
    public static class FileItem {
        public String type = "";
        public String path = "";
        public List<String> values = new ArrayList<>();
    }

    public static class PropertyItem {
        public String key = "";
        public List<String> values = new ArrayList<>();
    }

    public static class ExecItem {
        public String command = "";
        public List<String> values = new ArrayList<>();
    }
}
