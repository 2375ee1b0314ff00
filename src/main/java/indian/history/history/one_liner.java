package indian.history.history;

/**
 * One-liner notes, part 1 (ancient India): customquestion[i] is answered by newanswer[i], both
 * as HTML.
 */
public class one_liner {
    public static String[] customquestion = {
            "सिंधु घाटी सभ्यता का बंदरगाह नगर कौन सा था?",
            "मौर्य वंश की स्थापना किसने की?",
            "बौद्ध धर्म के संस्थापक कौन थे?"
    };
    public static String[] newanswer = {
            "<b>लोथल</b>",
            "<b>चंद्रगुप्त मौर्य</b>",
            "<b>गौतम बुद्ध</b>"
    };
}
