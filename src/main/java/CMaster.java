/**
 * Master of the Master / Slave strategy; one shared instance hands out the numbers 2..max in
 * packets of consecutive numbers, each number once, until none are left.
 */
class CMaster
{
      /**
       * Created when the class loads, so getInstance needs no lock and every caller shares this
       * one state.
       */
      private static CMaster _instance = new CMaster();
      private final int PAKETGROESSE = 1000;
      private int _next = 2;
      private int _max  = 0;

    public static CMaster getInstance()
    {
        return _instance;
    }

    /**
     * Starts afresh with the numbers 2..max.
     */
    public synchronized void setPakete(int max)
    {
        this._next = 2;
        this._max  = max;
    }

    /**
     * Returns the next packet, or null once all numbers are handed out.
     */
    public synchronized int[] getPaket()
    {
        if (_next > _max)
            return null;

        // For _next 2 and _max 2500 the packets are 2..1001, 1002..2001 and 2002..2500.
        int end = Math.min(_next + PAKETGROESSE - 1, _max);
        int[] paket = new int[end - _next + 1];
        for (int k = _next; k <= end; k++)
            paket[k - _next] = k;
        _next = end + 1;
        return paket;
    }
}
