/*
 * Immutable pair of a channel name and the channel JSON's other entries; the map is stored as
 * passed, not copied.
 */
package channel;

import java.util.Map;

public class ChannelInfo {

    public final String channel;
    // The channel JSON's other entries.
    public final Map<String, String> extraInfo;

    public ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }
}
