package syvilin.bubblyboyrun;

import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app from its launcher activity under Robolectric, driven by a touch script
 * named on the command line, one command a line: wait MS, tap X Y, down X Y, up X Y, back,
 * shot NAME. It ends when the script ends, or when the app ends its own process.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	public static void main(String[] args) {
		// JUnitCore builds the test class itself, so the script path reaches it through a system
		// property; without an argument args[0] throws.
		System.setProperty("bubblyboyrun.script", args[0]);
		Result result = JUnitCore.runClasses(AppStart.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Exit status 0 only when the run finished without a failure; each failure's trace goes to
		// stderr first.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		Host host = new Host();
		host.start();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("bubblyboyrun.script")))) {
			// The count before the command, so that only intents started by this command are
			// listed below it.
			int seen = host.started.size();
			// A blank line trims to "" and splits to [""], which the "" case skips.
			String[] word = line.trim().split("\\s+");
			switch (word[0]) {
			case "wait":
				host.run(Integer.parseInt(word[1]));
				break;
			case "tap":
				host.tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				break;
			case "down":
				host.touch(android.view.MotionEvent.ACTION_DOWN, Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				host.frame();
				break;
			case "up":
				host.touch(android.view.MotionEvent.ACTION_UP, Integer.parseInt(word[1]), Integer.parseInt(word[2]));
				host.frame();
				break;
			case "back":
				host.back();
				break;
			case "shot":
				host.shot(word[1]);
				break;
			case "":
				continue;
			default:
				throw new IllegalArgumentException("unknown command: " + line);
			}
			System.out.println(line.trim() + "  -> " + host.top().getClass().getName());
			for (Intent intent : host.started.subList(seen, host.started.size())) {
				// Intents without a component were not launched here (links and the like), so only
				// their action and data can be shown.
				if (intent.getComponent() == null) {
					System.out.println("    opens " + intent.getAction() + " " + intent.getData());
				}
			}
		}
	}
}
