package unnamed;

import androidx.compose.ui.Alignment;

public abstract class UiStatics {
    public static final SpringParams setMeasurePolicy = new SpringParams(0, (byte) 0);
    public static final SpringParams setLocalMap = new SpringParams(1, (byte) 0);
    public static final SpringParams setKeyHash = new SpringParams(2, (byte) 0);
    public static final SpringParams setModifier = new SpringParams(3, (byte) 0);
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment innerBoxAlignment = Alignment.Companion.getCenterStart();
    public static final VerticalAlign rowAlignment = new VerticalAlign(Alignment.Companion.getCenterVertically());
}
