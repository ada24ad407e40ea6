// Stand-in for Minecraft's client (net.minecraft.client.Minecraft): it loads the mods, joins a
// singleplayer world and then, in place of the window, the mouse and the keyboard, reads typed
// commands from standard input. The open screen is drawn after each command into a 480x270 frame.
package net.minecraft.client;

import com.google.gson.Gson;
import com.mojang.blaze3d.platform.InputConstants;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class Minecraft {
    private static Minecraft instance;

    public final File gameDirectory;
    public final Font font = new Font();
    public LocalPlayer player;
    public HitResult hitResult;
    public Screen screen;
    private final SoundManager soundManager = new SoundManager();
    private final List<KeyMapping> keyMappings = new ArrayList<>();
    private final Map<String, String> language = new HashMap<>();
    private final BufferedImage frame = new BufferedImage(480, 270, BufferedImage.TYPE_INT_ARGB);
    private int fps = 60;
    private double mouseX, mouseY;

    @SuppressWarnings("unchecked")
    public Minecraft(File gameDirectory) throws Exception {
        instance = this;
        this.gameDirectory = gameDirectory;
        for (String modId : ModLoader.load(gameDirectory)) {
            // Only each mod's en_us.json is read, straight from the class path, so names always
            // print in English. The real client loads translations for the selected language from
            // its resource packs.
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
                if (in != null) language.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        }
        ModLoader.postModEvent(new RegisterKeyMappingsEvent(keyMappings));
        ModLoader.postModEvent(new FMLCommonSetupEvent());
        join();
    }

    public static Minecraft getInstance() { return instance; }
    public int getFps() { return fps; }
    public SoundManager getSoundManager() { return soundManager; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, frame.getWidth(), frame.getHeight());
    }

    private void join() {
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        player = new LocalPlayer(new Level());
    }

    /**
     * Only the player and the client tick event advance here. The real client tick also ticks the
     * open screen and the level.
     */
    private void tick() {
        if (player != null) player.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /**
     * Each frame starts from a flat fill with no world drawn behind the screen, unlike the real
     * client.
     */
    private void render() {
        Graphics2D g = frame.createGraphics();
        g.setColor(new Color(0x7BA4DB));
        g.fillRect(0, 0, frame.getWidth(), frame.getHeight());
        g.dispose();
        if (screen != null) screen.render(new GuiGraphics(frame), (int) mouseX, (int) mouseY, 0);
    }

    private void chat(String text, UUID sender) {
        if (!NeoForge.EVENT_BUS.post(new ClientChatReceivedEvent(Component.literal(text), sender)).isCanceled()) System.out.println("[chat] " + text);
    }

    private void moveMouse(String[] a) {
        mouseX = Double.parseDouble(a[1]);
        mouseY = Double.parseDouble(a[2]);
    }

    public void run() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; render()) {
            String[] a = line.trim().split("\\s+");
            String rest = line.trim().substring(a[0].length()).trim();
            switch (a[0]) {
                case "quit" -> { return; }
                case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick(); }
                case "key" -> {
                    int key = InputConstants.keyCode(a[1]);
                    if (screen != null) screen.keyPressed(key, 0, 0);
                    else for (KeyMapping k : keyMappings) if (k.key == key) k.clickCount++;
                }
                case "type" -> { for (char c : rest.toCharArray()) if (screen != null) screen.charTyped(c, 0); }
                case "bind" -> { for (KeyMapping k : keyMappings) if (k.getName().equals(a[1])) k.key = InputConstants.keyCode(a[2]); }
                case "controls" -> {
                    for (KeyMapping k : keyMappings) System.out.println(language.getOrDefault(k.getCategory(), k.getCategory()) + ": "
                            + language.getOrDefault(k.getName(), k.getName()) + " = " + InputConstants.keyName(k.key));
                }
                case "move" -> moveMouse(a);
                case "click" -> { moveMouse(a); if (screen != null) screen.mouseClicked(mouseX, mouseY, 0); }
                case "release" -> { moveMouse(a); if (screen != null) screen.mouseReleased(mouseX, mouseY, 0); }
                case "drag" -> {
                    double fromX = mouseX, fromY = mouseY;
                    moveMouse(a);
                    if (screen != null) screen.mouseDragged(mouseX, mouseY, 0, mouseX - fromX, mouseY - fromY);
                }
                case "scroll" -> { moveMouse(a); if (screen != null) screen.mouseScrolled(mouseX, mouseY, 0, Double.parseDouble(a[3])); }
                case "shot" -> ImageIO.write(frame, "png", new File(a[1]));
                case "screen" -> System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
                case "chat" -> chat(rest, new UUID(0, 0));
                case "say" -> chat("<" + a[1] + "> " + rest.substring(a[1].length()).trim(), UUID.nameUUIDFromBytes(a[1].getBytes(StandardCharsets.UTF_8)));
                case "join" -> join();
                case "logout" -> {
                    NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
                    player = null;
                    setScreen(null);
                }
                case "pos" -> player.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                case "health" -> player.setHealth(Float.parseFloat(a[1]));
                case "time" -> player.level().dayTime = Long.parseLong(a[1]);
                case "motion" -> player.setDeltaMovement(new Vec3(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
                case "attack" -> player.attackAnim = 1.0f;
                case "use" -> player.useItemTicks = Integer.parseInt(a[1]);
                case "shield" -> player.blocking = a[1].equals("on");
                case "xp" -> player.totalExperience += Integer.parseInt(a[1]);
                case "hurt" -> player.hurtTime = player.hurtDuration = 10;
                case "fps" -> fps = Integer.parseInt(a[1]);
                case "glow" -> System.out.printf("glowing=%b color=#%06X%n", player.isCurrentlyGlowing(), player.getTeamColor());
                default -> { if (!a[0].isEmpty()) System.out.println("unknown command: " + a[0]); }
            }
        }
    }
}
