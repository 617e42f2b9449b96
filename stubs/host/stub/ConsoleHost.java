/*
 * The console host: stands in for the phone. Starts the stub server, points the app at it,
 * launches LauncherActivity in Robolectric and runs the steps of the file given as -Dsteps=FILE,
 * one a line: tap <text, id or outer-id/id>, type <id> <text>, back, screen, shot <file.png>.
 * With no steps file it prints the home screen and saves its picture to target/home.png.
 * Run: mvn -B -q test -Dtest=ConsoleHost -Dsteps=FILE   (see README)
 */
package stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsoleHost {

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("port", 0));
        try {
            System.out.println("stub server on " + server.baseUrl());
            ScreenHost host = new ScreenHost(server).launch();
            String steps = System.getProperty("steps", "");
            List<String> lines = steps.isEmpty()
                    ? Arrays.asList("screen", "shot target/home.png")
                    : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8);
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] parts = line.split(" ", 3);
                switch (parts[0]) {
                    case "tap":
                        host.tap(line.substring(4).trim());
                        break;
                    case "type":
                        host.type(parts[1], parts.length > 2 ? parts[2] : "");
                        break;
                    case "back":
                        host.back();
                        break;
                    case "screen":
                        System.out.print(host.screen());
                        break;
                    case "shot":
                        host.shot(parts[1]);
                        System.out.println("saved " + parts[1]);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown step: " + line);
                }
            }
        } finally {
            server.stop();
        }
    }
}
