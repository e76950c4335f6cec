package unnamed;

/** Composable content: call(composer, changed) composes it. */
public interface SpringSpec extends ValueHolder {
    void call(ComposerImpl composer, int changed);
}
