package credit.schedule;

/**
 * One year of a credit's payment schedule, as the year chips show it: its position among the years
 * (the chip id) and the year itself (the chip text).
 */
public final class CreditScheduleEntry {
    private final int id;
    private final int year;

    public CreditScheduleEntry(int id, int year) {
        this.id = id;
        this.year = year;
    }

    public final int getId() {
        return this.id;
    }

    public final int getYear() {
        return this.year;
    }

    /**
     * The chip text: the year.
     */
    public final int getLabel() {
        return this.year;
    }

}
