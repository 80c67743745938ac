/*
 * Remote view through which clients call the bean's timed method.
 */
package ejb.poolbean1;

import javax.ejb.Remote;

@Remote
public interface EjbPoolSLSBRemote {

    public void startmethod(long sleepDuration, String nameValue);
}
