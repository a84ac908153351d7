// Stand-in for Toro (im.ene.toro, not served): maps a player's order to the key its playback
// position is kept under in a Container.
package im.ene.toro;

public interface CacheManager {
    /** Keys each position by the order itself. */
    CacheManager DEFAULT = new CacheManager() {
        @Override
        public Object getKeyForOrder(int order) {
            return order;
        }

        @Override
        public Integer getOrderForKey(Object key) {
            return key instanceof Integer ? (Integer) key : null;
        }
    };

    Object getKeyForOrder(int order);

    Integer getOrderForKey(Object key);
}
