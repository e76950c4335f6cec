package unnamed;

import kotlinx.coroutines.channels.Channel;

/** kotlinx's channel defaults. */
public abstract class ChannelDefaults {
    /** The capacity of a BUFFERED channel: 64 unless the property kotlinx.coroutines.channels.defaultBuffer says otherwise. */
    public static final int DEFAULT_CAPACITY = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
}
