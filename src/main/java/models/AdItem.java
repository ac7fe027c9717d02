package models;

/**
 * A loaded ad kept by the main screen.
 */
public class AdItem {
}
