/*
 * Runs four worker threads against the shared CMaster twice and checks that every number 2..12345
 * is handed out exactly once per run, with nothing left afterwards.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicIntegerArray;

import org.junit.jupiter.api.Test;

class CMasterTest {

    @Test
    void workersGetEveryNumberOnceAgainAfterEachSetPakete() throws Exception {
        CMaster master = CMaster.getInstance();
        for (int run = 0; run < 2; run++) {
            // Running twice shows that setPakete restarts the shared singleton after it has been
            // drained.
            master.setPakete(12345);
            // Each slot's index is the number it counts, so 12346 slots cover 0..12345, and atomic
            // increments keep concurrent counts exact.
            AtomicIntegerArray seen = new AtomicIntegerArray(12346);
            Thread[] workers = new Thread[4];
            for (int k = 0; k < workers.length; k++) {
                workers[k] = new Thread(() -> {
                    for (int[] paket = master.getPaket(); paket != null; paket = master.getPaket())
                        for (int zahl : paket) seen.incrementAndGet(zahl);
                });
                workers[k].start();
            }
            for (Thread w : workers) w.join();
            for (int zahl = 0; zahl <= 12345; zahl++)
                assertEquals(zahl < 2 ? 0 : 1, seen.get(zahl), "zahl " + zahl);
            assertNull(master.getPaket());
        }
    }
}
