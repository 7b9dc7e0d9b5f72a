/**
 * Pairs a source and a target Kasten.
 */
public class Verschiebung
{
   Kasten quelle = null;
   Kasten ziel = null;
   
   public Verschiebung (Kasten pQuelle, Kasten pZiel)
   {
      this.quelle = pQuelle;
      this.ziel   = pZiel;
   }
}
