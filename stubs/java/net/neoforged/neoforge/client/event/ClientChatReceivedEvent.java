// Stand-in for NeoForge's ClientChatReceivedEvent: a chat line that a listener may hide, sent by
// the server (system, the nil UUID) or by a player.
package net.neoforged.neoforge.client.event;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ClientChatReceivedEvent extends Event implements ICancellableEvent {
    private final Component message;
    private final UUID sender;

    public ClientChatReceivedEvent(Component message, UUID sender) {
        this.message = message;
        this.sender = sender;
    }

    public Component getMessage() { return message; }

    public boolean isSystem() { return sender.equals(new UUID(0, 0)); }
}
