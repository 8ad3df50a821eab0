// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the screen light used as a flash (level and colour kept).
package face.liveness.sdk.engine.screen;

public class ScreenLightController {
    public static class Holder {
        public static final ScreenLightController INSTANCE = new ScreenLightController();
    }

    public int mode;
    public float brightness;
    public float alpha;
    public int red, green, blue;

    public void setBrightness(int mode, float brightness) {
        this.mode = mode;
        this.brightness = brightness;
    }

    public void setColor(float alpha, int red, int green, int blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
