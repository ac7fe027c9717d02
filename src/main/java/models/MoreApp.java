package models;

/**
 * An "apps" document: another app to promote, with its icon URL and store link.
 */
public class MoreApp {
    public final String name;
    public final String icon;
    public final String link;

    public MoreApp(String name, String icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }
}
