/*
 * Holds a spring's damping ratio, stiffness and visibility threshold. The threshold is kept as
 * Object so it can match any animated value type.
 */
package unnamed;

/** A spring animation's parameters (Compose's SpringSpec). */
public final class SpringConfig {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
