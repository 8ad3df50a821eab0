// Stand-in for the Megvii FaceID liveness SDK (native, not served here): the ring drawn around the face (colours and sizes kept).
package face.liveness.sdk.core.render;

public class RingRenderer {
    public static final RingRenderer INSTANCE = new RingRenderer();
    public float progress;
    public float ringScale = 1.0f;
    public float ringWidth;
    public int ringColor = 0xFFFF7700;
    public int mirrorColor = 0xFF3399FF;
    public int backgroundColor = 0xFFFFFFFF;
    public int progressColor;
    public int tipColor;

    public void setRingColor(int color) { ringColor = color; }
    public void setRingWidth(float width) { ringWidth = width; }
    public void setProgressColor(int color) { progressColor = color; }
    public void setTipColor(int color) { tipColor = color; }
    public void setBackgroundColor(int color) { backgroundColor = color; }

    public void release() {
        progress = 0;
    }
}
