package unnamed;

/** The editor's text with its selection; start may lie after end for a backward selection. */
public final class EditorValue {
    public final int selectionStart;
    public final int selectionEnd;
    public final String text;

    public EditorValue(int selectionStart, int selectionEnd, String text) {
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.text = text;
    }
}
