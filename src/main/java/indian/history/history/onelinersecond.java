package indian.history.history;

/**
 * One-liner notes, part 2 (medieval India): customquestion[i] is answered by newanswer[i], both
 * as HTML.
 */
public class onelinersecond {
    public static String[] customquestion = {
            "पानीपत का पहला युद्ध कब हुआ?",
            "ताजमहल का निर्माण किसने करवाया?",
            "दिल्ली सल्तनत का पहला सुल्तान कौन था?"
    };
    public static String[] newanswer = {
            "<b>1526 ई.</b>",
            "<b>शाहजहाँ</b>",
            "<b>कुतुबुद्दीन ऐबक</b>"
    };
}
