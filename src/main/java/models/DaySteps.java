package models;

/**
 * One bar of the week list: the day's short name and its step total.
 */
public class DaySteps {
    public final String day;
    public final int steps;

    public DaySteps(String day, int steps) {
        this.day = day;
        this.steps = steps;
    }
}
