// Stand-in for a Carbon UI library list screen.
package screens;

public final class ListScreen {
    public static int CLINIT;
}
