package indian.history.history;

/**
 * One-liner notes, part 3 (modern India): customquestion[i] is answered by newanswer[i], both
 * as HTML.
 */
public class onelinerlast {
    public static String[] customquestion = {
            "दांडी मार्च कब शुरू हुआ?",
            "भारत छोड़ो आंदोलन कब शुरू हुआ?",
            "जलियाँवाला बाग हत्याकांड कब हुआ?"
    };
    public static String[] newanswer = {
            "<b>12 मार्च 1930</b>",
            "<b>8 अगस्त 1942</b>",
            "<b>13 अप्रैल 1919</b>"
    };
}
