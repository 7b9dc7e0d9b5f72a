/**
 * Source or target of a Verschiebung.
 */
public class Kasten
{
}
