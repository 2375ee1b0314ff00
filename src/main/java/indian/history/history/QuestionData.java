/*
 * Holds one question's text, its four options and its answer as plain strings filled through
 * setters with no checks. The class exposes no getters, so it offers no way of its own to read
 * those values back.
 */
package indian.history.history;

/**
 * One question of a set, as read by SqlLiteDbHelper.getAllPhrasetable.
 */
public class QuestionData {
    private String title;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String answer;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
