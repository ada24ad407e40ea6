/*
 * Drives the client end to end for the tests. run starts it in a separate JVM, types the commands
 * into its standard input followed by quit, and returns all it wrote to standard output and
 * standard error together. settings must be called before run so that the client finds the file
 * when it starts. saved reads that file back after run, and pixels compares regions of the
 * screenshots written by the client's shot command.
 */
package com.lorritro.auralumina;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

/**
 * Starts the client as the README does, types the commands into it, and returns what it printed.
 */
final class Client {
    private Client() { }

    static String run(Path gameDir, String... commands) throws Exception {
        // target/classes goes ahead of the dependency path listed in target/classpath.txt, so its
        // classes are found first.
        String classPath = "target/classes" + File.pathSeparator + Files.readString(Path.of("target/classpath.txt")).trim();
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classPath,
                "net.minecraft.client.main.Main", "--gameDir", gameDir.toString()).redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            // The trailing quit ends the client's command loop, and closing the stream right after
            // gives it end of input as well.
            in.write((String.join("\n", commands) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
        }
        // readAllBytes returns only once the client closes its output, so reading before waiting
        // also keeps the client from blocking on a full pipe.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor(60, TimeUnit.SECONDS);
        return out;
    }

    /** Writes config/auralumina.properties before the start, one "key=value" a line. */
    static Path settings(Path gameDir, String... lines) throws IOException {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/auralumina.properties"), String.join("\n", lines) + "\n");
        return gameDir;
    }

    static Properties saved(Path gameDir) throws IOException {
        Properties properties = new Properties();
        try (var in = Files.newInputStream(gameDir.resolve("config/auralumina.properties"))) {
            properties.load(in);
        }
        return properties;
    }

    /** The pixels of a shot in the given rectangle, for comparing two shots. */
    static int[] pixels(Path shot, int x, int y, int width, int height) throws IOException {
        BufferedImage image = ImageIO.read(shot.toFile());
        // The pixels come back row after row, width ints to a row, as ARGB values.
        return image.getRGB(x, y, width, height, null, 0, width);
    }
}
