package unnamed;

/** Holds the launcher of an activity result. */
public class LauncherHolder {
    public ResultLauncher launcher;
}
