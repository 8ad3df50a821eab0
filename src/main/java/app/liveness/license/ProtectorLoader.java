/*
 * Loads an optional protector manager class by name and exposes it through a lazily created
 * singleton. Callers check managerClass for null before invoking its static methods reflectively.
 * isRooted wraps the isRoot check and returns false when the class or method is missing or the
 * call fails.
 */
package app.liveness.license;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProtectorLoader {
    public static ProtectorLoader instance = null;

    public Class<?> managerClass = null;

    public ProtectorLoader() {
        try {
            // A missing class leaves managerClass null rather than failing construction.
            managerClass = Class.forName("com.megvii.safe.CommonProtectorManager");
            AccessibleObject.setAccessible(managerClass.getDeclaredConstructors(), true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ProtectorLoader getInstance() {
        if (instance == null) {
            instance = new ProtectorLoader();
        }

        return instance;
    }

    public boolean isRooted() {
        boolean ret = false;

        if (managerClass != null) {
            try {
                Method isRootMethod = managerClass.getMethod("isRoot");
                ret = (boolean) isRootMethod.invoke(null);

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return false;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return false;
            }
        }

        return ret;
    }
}
