/*
 * Holds one row as plain mutable fields that the setters fill and the getters return, with no
 * checks, so a field that was never set reads back as null, or 0 for the ID. The ID has a setter
 * but no getter, so it can be stored here but this class offers no way to read it back.
 */
package indian.history.history;

/**
 * One row read by SqlLiteDbHelper: a title and a description, and for quiz rows the four options.
 */
public class LalRowsData {
    private int ID;
    private String title;
    private String description;
    /**
     * These four option fields stay null on any row whose reader never calls their setters.
     */
    private String one;
    private String two;
    private String three;
    private String four;

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
    }

    public String getThree() {
        return three;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public String getFour() {
        return four;
    }

    public void setFour(String four) {
        this.four = four;
    }
}
