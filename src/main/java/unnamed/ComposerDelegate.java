/*
 * Wraps a runtime Composer so subclasses can observe chosen calls: each override here passes its
 * arguments straight to delegate and returns its result unchanged. A subclass such as ComposerImpl
 * forwards first and then updates its own fields, so the composition sees the same sequence of
 * calls as without the wrapper.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Hands every call on to the composition's own {@link #delegate}; the subclasses add the fields their lines read. */
public abstract class ComposerDelegate implements Composer {
    /**
     * Set once in the constructor and never replaced, so all forwarded calls for this wrapper's
     * life reach the same composition; a null delegate makes the first forwarded call throw
     * NullPointerException.
     */
    public final Composer delegate;

    protected ComposerDelegate(Composer delegate) {
        this.delegate = delegate;
    }

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        return delegate.getApplier();
    }

    @Override
    public boolean getInserting() {
        return delegate.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return delegate.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return delegate.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return delegate.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return delegate.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return delegate.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return delegate.getCompositeKeyHashCode();
    }

    /**
     * Group starts and their ends must stay paired on the delegate, since it tracks nesting in its
     * slot table; a subclass overriding one side of a pair still has to forward it.
     */
    @Override
    public void startReplaceableGroup(int p0) {
        delegate.startReplaceableGroup(p0);
    }

    @Override
    public void endReplaceableGroup() {
        delegate.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int p0) {
        delegate.startReplaceGroup(p0);
    }

    @Override
    public void endReplaceGroup() {
        delegate.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int p0, Object p1) {
        delegate.startMovableGroup(p0, p1);
    }

    @Override
    public void endMovableGroup() {
        delegate.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        delegate.startDefaults();
    }

    @Override
    public void endDefaults() {
        delegate.endDefaults();
    }

    /**
     * Returns the delegate's result rather than this wrapper, so calls made on that result go
     * straight to the composition and skip any subclass override.
     */
    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int p0) {
        return delegate.startRestartGroup(p0);
    }

    /**
     * The returned ScopeUpdateScope may be null; when present, the caller hands it the block that
     * reruns its composable on recomposition.
     */
    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        return delegate.endRestartGroup();
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, Object p1) {
        delegate.insertMovableContent(p0, p1);
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) {
        delegate.insertMovableContentReferences(p0);
    }

    @Override
    public void sourceInformation(String p0) {
        delegate.sourceInformation(p0);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, String p1) {
        delegate.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        delegate.sourceInformationMarkerEnd();
    }

    /**
     * Called when a group is skipped; ComposerImpl overrides it to refresh its cached inserting
     * flag and key hash after the delegate moves.
     */
    @Override
    public void skipToGroupEnd() {
        delegate.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        delegate.deactivateToEndGroup(p0);
    }

    @Override
    public void skipCurrentGroup() {
        delegate.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        delegate.startNode();
    }

    @Override
    public void startReusableNode() {
        delegate.startReusableNode();
    }

    /**
     * The node factory is passed on without being called here; when it runs is up to the delegate.
     */
    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) {
        delegate.createNode(p0);
    }

    @Override
    public void useNode() {
        delegate.useNode();
    }

    @Override
    public void endNode() {
        delegate.endNode();
    }

    @Override
    public void startReusableGroup(int p0, Object p1) {
        delegate.startReusableGroup(p0, p1);
    }

    @Override
    public void endReusableGroup() {
        delegate.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        delegate.disableReusing();
    }

    @Override
    public void enableReusing() {
        delegate.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return delegate.getCurrentMarker();
    }

    @Override
    public void endToMarker(int p0) {
        delegate.endToMarker(p0);
    }

    /**
     * As with createNode, the block is only handed over; this wrapper never runs it against a node
     * itself.
     */
    @Override
    public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) {
        delegate.apply(p0, p1);
    }

    @Override
    public Object joinKey(Object p0, Object p1) {
        return delegate.joinKey(p0, p1);
    }

    /**
     * Gives the delegate's raw value, including the composition's own empty marker for a slot not
     * yet written; ComposerImpl overrides this to turn that marker into Remembered.EMPTY for the
     * Java composables.
     */
    @Override
    public Object rememberedValue() {
        return delegate.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object p0) {
        delegate.updateRememberedValue(p0);
    }

    /**
     * Each changed overload compares p0 with the value in the current slot and records it; the
     * primitive overloads let ints, longs and the rest reach the delegate without boxing.
     */
    @Override
    public boolean changed(Object p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changed(boolean p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changed(char p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changed(byte p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changed(short p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changed(int p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changed(float p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changed(long p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changed(double p0) {
        return delegate.changed(p0);
    }

    @Override
    public boolean changedInstance(Object p0) {
        return delegate.changedInstance(p0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope p0) {
        delegate.recordUsed(p0);
    }

    /**
     * Parameters come as (parametersChanged, flags); ComposerImpl.shouldRun takes (flags,
     * parametersChanged) and swaps them when it calls the delegate.
     */
    @Override
    public boolean shouldExecute(boolean p0, int p1) {
        return delegate.shouldExecute(p0, p1);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        delegate.recordSideEffect(p0);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return delegate.getCurrentCompositionLocalMap();
    }

    /**
     * Reads a composition local through the delegate, so values pushed by startProvider or
     * startProviders on this wrapper are seen here, both calls reaching the same composer.
     */
    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) {
        return delegate.consume(p0);
    }

    /**
     * Each startProviders or startProvider must be matched by endProviders or endProvider
     * respectively; both sides are forwarded unchanged so the delegate's provider stack stays
     * balanced.
     */
    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) {
        delegate.startProviders(p0);
    }

    @Override
    public void endProviders() {
        delegate.endProviders();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) {
        delegate.startProvider(p0);
    }

    @Override
    public void endProvider() {
        delegate.endProvider();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return delegate.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        delegate.collectParameterInformation();
    }

    /**
     * The CompositionContext comes from the delegate, so a child composition built from it is tied
     * to the real composer, not this wrapper.
     */
    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return delegate.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return delegate.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return delegate.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        delegate.disableSourceInformation();
    }
}
