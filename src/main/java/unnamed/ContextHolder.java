package unnamed;

/** Holds the context an observer was registered with. */
public class ContextHolder {
    public Object context;
}
