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

	/** starts the timer that runs the procedure named, every period (hundredths of a second) */
	public void a$302f92de$277ee32f(Object procedure, Object periode, Object nom) {
		String proc = fr.pcsoft.wdjava.core.WDObjet.texte(procedure);
		long ms = Math.max(10, (long) fr.pcsoft.wdjava.core.WDObjet.nombre(periode) * 10);
		String cle = nom == null ? proc : fr.pcsoft.wdjava.core.WDObjet.texte(nom);
		ScheduledFuture<?> ancien = timers.put(cle, planificateur.scheduleAtFixedRate(
				() -> WDProjet.getInstance().executerDansFile(() -> WDProjet.getInstance().executerProcedure(proc)), ms, ms, TimeUnit.MILLISECONDS));
		if (ancien != null) ancien.cancel(false);
	}

	public void arreter(String nom) {
		ScheduledFuture<?> t = timers.remove(nom);
		if (t != null) t.cancel(false);
	}
}
