/* Stand-in for the Mobile Ads SDK (no network, no real ads): the flag store; every flag is off until put. */
package adsclient;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore extends ConcurrentHashMap<Object, Object> {
    @Override
    public Object get(Object flag) {
        Object value = super.get(flag);
        return value == null ? Boolean.FALSE : value;
    }

    public Object read(Object flag) {
        return get(flag);
    }
}
