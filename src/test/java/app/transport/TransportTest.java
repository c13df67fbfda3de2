/*
 * Drives the scheduler and the modules end to end under Robolectric, with a registry that knows
 * only "cct". It checks the uploads, the thread they ran on and the counts persisted to the
 * "event_store" preferences. It also checks that every failure reaches the callback, and how the
 * modules rebuild from, or reject, null input.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.backends.TransportBackend;
import app.config.Configuration;
import app.execution.Runner;
import app.runtime.EventInternal;
import app.runtime.TransportContext;
import app.upload.Uploader;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
  /**
   * Text of the NullPointerException that both modules throw when their source or Context is null.
   */
  private static final String MESSAGE = "Cannot return null from a non-@Nullable @Provides method";
  private final Context context = RuntimeEnvironment.getApplication();
  private final SharedPreferences totals = context.getSharedPreferences("event_store", 0);
  private final Configuration source = new Configuration();
  /**
   * A thread-safe list, because the uploader runs on executor threads.
   */
  private final List<Object> uploads = new CopyOnWriteArrayList<>();
  /**
   * Records each uploaded event with the thread that uploaded it; the field isn't final, so a test
   * can swap in a failing uploader.
   */
  private Uploader uploader = (transportContext, event) -> uploads.add(List.of(event, Thread.currentThread()));

  private BackendModule store(Context storeContext) {
    return BackendModule.create(() -> storeContext, () -> uploader, ConfigModule.create(() -> source), () -> source);
  }

  /**
   * Builds a scheduler whose executor starts a thread per task and whose registry knows only
   * "cct", sends one "click" event, and waits up to 10 s for the callback's value.
   */
  private Exception send(String name, TransportBackend backend, Runner runner) throws Exception {
    EventScheduler scheduler = EventSchedulerFactory.create(() -> task -> new Thread(task).start(),
        () -> registered -> "cct".equals(registered) ? backend : null, store(context), () -> uploader, () -> runner).get();
    CompletableFuture<Exception> result = new CompletableFuture<>();
    scheduler.send(new TransportContext(name), new EventInternal("click"), result::complete);
    return result.get(10, TimeUnit.SECONDS);
  }

  @Test
  public void sendUploadsTheDecoratedEventOnTheExecutorAndCountsIt() throws Exception {
    EventInternal decorated = new EventInternal("decorated");
    // null from the callback means the send succeeded.
    assertNull(send("cct", event -> decorated, Supplier::get));
    assertNull(send("cct", event -> decorated, Supplier::get));
    assertEquals(2, uploads.size());
    assertSame(decorated, ((List<?>) uploads.get(1)).get(0));
    // The upload ran on an executor thread, not on the test thread.
    assertNotEquals(Thread.currentThread(), ((List<?>) uploads.get(1)).get(1));
    // Both sends were counted, and the second payload sits at index 1.
    assertEquals(2, totals.getInt("cct", 0));
    assertEquals("decorated", totals.getString("cct.1", null));
  }

  @Test
  public void sendFailuresReachTheCallback() throws Exception {
    // An unregistered name fails with an IllegalArgumentException that quotes the name.
    Exception unknown = send("other", event -> event, Supplier::get);
    assertTrue(unknown instanceof IllegalArgumentException);
    assertTrue(unknown.getMessage().contains("'other'"));
    IllegalStateException failure = new IllegalStateException("down");
    // Failures from the backend, the runner and the uploader each arrive as the same exception
    // object.
    assertSame(failure, send("cct", event -> { throw failure; }, Supplier::get));
    assertSame(failure, send("cct", event -> event, task -> { throw failure; }));
    uploader = (transportContext, event) -> { throw failure; };
    assertSame(failure, send("cct", event -> event, Supplier::get));
    // After all four failures, nothing was uploaded and nothing was persisted.
    assertTrue(uploads.isEmpty());
    assertTrue(totals.getAll().isEmpty());
  }

  @Test
  public void configModuleBuildsFromTheCurrentSource() {
    // A one-slot array lets the lambda read a source the test replaces, which shows that each get
    // builds from the current source.
    Configuration[] current = {source};
    ConfigModule module = ConfigModule.create(() -> current[0]);
    assertSame(source, module.get().getSource());
    current[0] = new Configuration();
    assertSame(current[0], module.get().getSource());
    current[0] = null;
    assertEquals(MESSAGE, assertThrows(NullPointerException.class, module::get).getMessage());
  }

  @Test
  public void backendModuleBuildsStoresThatShareTotals() {
    store(context).get().persist(new TransportContext("cct"), new EventInternal("a"));
    // Two separately built stores share the count, so the second payload lands at index 1.
    store(context).get().persist(new TransportContext("cct"), new EventInternal("b"));
    assertEquals("b", totals.getString("cct.1", null));
    // A null Context makes get throw with the same message.
    assertEquals(MESSAGE, assertThrows(NullPointerException.class, store(null)::get).getMessage());
  }
}
