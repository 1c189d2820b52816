package model;

/**
 * The edge border's shape settings, stored as JSON under MY_ITEMS (sizes in px, speed in degrees a
 * frame). The defaults draw a rounded frame with a small notch.
 */
public class BorderConfig {
    public int strokeWidth = 8;
    public int speed = 1;
    public int topRadius = 40;
    public int bottomRadius = 40;
    public int cutoutWidth = 200;
    public int cutoutHeight = 150;
    public int cutoutRadius = 30;
    public int trapezoidTopWidth = 300;
    public int trapezoidBottomWidth = 200;
    public int trapezoidTopRadius = 20;
    public int trapezoidBottomRadius = 20;
    public int trapezoidDepth = 60;
}
