/*
 * Logs each stage of a stateless bean's life, tagging every line with a per-instance id so pooled
 * instances can be told apart. The remote method stores the caller's name, bumps a shared call
 * count and then sleeps, keeping that instance busy.
 */
package ejb.poolbean1;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.PostActivate;
import javax.ejb.PrePassivate;
import javax.ejb.Stateless;
import java.util.concurrent.atomic.AtomicInteger;

@Stateless
public class EjbPoolSLSB implements EjbPoolSLSBRemote{

    String slsbname = "SLSB";
    String nameValue = "sample";
    /**
     * Static, so one count is shared by every instance in the class loader, totalling calls to
     * startmethod across the pool.
     */
    static final AtomicInteger counter = new AtomicInteger();
    static final AtomicInteger idNo = new AtomicInteger();
    /**
     * Field initializers run before the constructor body, so the id is already set when the
     * constructor prints it; the first instance gets 1.
     */
    public int thisInstanceNo = idNo.incrementAndGet();

    @Override
    public void startmethod(long sleepDuration, String nameValue){
        this.nameValue = nameValue;
        System.out.println("start SLSB: " + slsbname + " id="+thisInstanceNo + " name=" + nameValue + " counter="+counter.incrementAndGet());
        try {
            Thread.sleep(sleepDuration);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public EjbPoolSLSB() {
        System.out.println("SLSB constructor. SLSB id="+thisInstanceNo);
    }

    @PostConstruct
    private void createBean() {
        System.out.println("create SLSB: " + slsbname + " id="+thisInstanceNo);
    }

    @PreDestroy
    private void removeBean() {
        System.out.println("remove SLSB: "+ slsbname + " id="+thisInstanceNo);
    }

    @PostActivate
    private void activateBean() {
        System.out.println("activate SLSB: " + slsbname + " id="+thisInstanceNo);
    }

    @PrePassivate
    private void passivateBean() {
        System.out.println("passivate SLSB: " + slsbname + " id="+thisInstanceNo);
    }
}
