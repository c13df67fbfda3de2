/*
 * Runs the library end to end under Robolectric with native graphics. It covers the string
 * helpers, a scheduler sending to a known and an unknown backend, the particle layout, a natively
 * drawn DrawView and a display mode setting, and prints each result.
 */
package app;

import static java.lang.System.out;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;

import app.ads.QueryInfoCallback;
import app.backends.BackendRegistry;
import app.config.Configuration;
import app.display.DisplayModeHelper;
import app.runtime.EventInternal;
import app.runtime.TransportContext;
import app.text.StringsKt;
import app.transport.BackendModule;
import app.transport.ConfigModule;
import app.transport.EventScheduler;
import app.transport.EventSchedulerFactory;
import app.upload.Uploader;

import com.android.support.DrawView;
import com.android.support.Natives;
import com.android.support.ParticleBackgroundLayout;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The library's example, run by: mvn -q test -Dtest=Example. It does the host app's part under
 * Robolectric and prints what each call returned or drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

  @Test
  public void run() throws Exception {
    // Expected output is "value", "a-c" and null: the delimiter is found, ignoreCase lets "b"
    // match "B", and "12x" fails to parse.
    out.println("substringAfter: " + StringsKt.substringAfter("key=value", "=", null, 2, null)
        + ", replace: " + StringsKt.replace("a-B", "b", "c", true, 0, null)
        + ", toIntOrNull: " + StringsKt.toIntOrNull("12x"));

    Context context = RuntimeEnvironment.getApplication();
    Configuration source = new Configuration();
    Uploader uploader = (transportContext, event) -> out.println("uploaded " + event.getPayload());
    // Only "log" has a backend, and it wraps each payload in brackets before the event is
    // persisted.
    BackendRegistry registry =
        name -> "log".equals(name) ? event -> new EventInternal("[" + event.getPayload() + "]") : null;
    BackendModule store = BackendModule.create(
        () -> context, () -> uploader, ConfigModule.create(() -> source), () -> source);
    // The executor starts one thread per task, and the runner just calls its supplier.
    EventScheduler scheduler = EventSchedulerFactory.create(() -> task -> new Thread(task).start(),
        () -> registry, store, () -> uploader, () -> Supplier::get).get();
    for (String backend : new String[] {"log", "unknown"}) {
      CompletableFuture<Exception> done = new CompletableFuture<>();
      scheduler.send(new TransportContext(backend), new EventInternal("hello"), done::complete);
      // Waits for the callback, which runs on another thread: null for "log", and an
      // IllegalArgumentException for "unknown".
      out.println("send to " + backend + ": callback got " + done.get(10, TimeUnit.SECONDS));
    }
    // The stored counter for "log" grows once per successful send, so it reads 1 here.
    out.println("total for log: " + context.getSharedPreferences("event_store", 0).getInt("log", 0));

    ParticleBackgroundLayout layout = new ParticleBackgroundLayout(context, null);
    // True when the particle layout paints pixels that differ from a bare View.
    out.println("particles drawn: " + !draw(layout).sameAs(draw(new View(context)))
        + ", dpToPx(3) = " + layout.dpToPx(context, 3));
    String library = System.getProperty("natives.library");
    // The library named by the natives.library property is loaded before any call into Natives.
    System.load(library);
    Natives.LoadNativeLibPath(library);
    Bitmap frame = draw(new DrawView(context));
    // The corner and centre pixels show what the native draw produced.
    out.printf("DrawView corner #%x, centre #%x%n", frame.getPixel(0, 0), frame.getPixel(20, 15));

    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    // Requests mode 2, and the print reads it back from the params.
    DisplayModeHelper.setPreferredDisplayMode(params, 2);
    out.println("preferredDisplayModeId = " + params.preferredDisplayModeId + ", created "
        + new QueryInfoCallback("query", new app.signals.SignalsListener() {}));
  }

  /**
   * Lays the view out at 40 by 30 so it has a size, then draws it into a new ARGB bitmap of that
   * size.
   */
  private static Bitmap draw(View view) {
    view.layout(0, 0, 40, 30);
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }
}
