/* Stand-in runtime (see WDObjet): the timers that run a procedure every period. */
package fr.pcsoft.wdjava.core.application.executor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDProcExecutorTimer {
	private static final WDProcExecutorTimer instance = new WDProcExecutorTimer();
	private final ScheduledExecutorService planificateur = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "timers");
		t.setDaemon(true);
		return t;
	});
	private final Map<String, ScheduledFuture<?>> timers = new ConcurrentHashMap<>();

	public static WDProcExecutorTimer getInstance() { return instance; }

	/** starts the timer that runs the procedure named, every period (milliseconds: the generated code gives hundredths times 10) */
	public void a$302f92de$277ee32f(Object procedure, Object periode, Object parametres) {
		String proc = fr.pcsoft.wdjava.core.WDObjet.texte(procedure);
		long ms = Math.max(10, (long) fr.pcsoft.wdjava.core.WDObjet.nombre(periode));
		ScheduledFuture<?> ancien = timers.put(proc, planificateur.scheduleAtFixedRate(
				() -> WDProjet.getInstance().executerDansFile(() -> WDProjet.getInstance().executerProcedure(proc)), ms, ms, TimeUnit.MILLISECONDS));
		if (ancien != null) ancien.cancel(false);
	}

	public void arreter(String nom) {
		ScheduledFuture<?> t = timers.remove(nom);
		if (t != null) t.cancel(false);
	}
}
