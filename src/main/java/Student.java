/**
 * Holds a public int Matrnr and String Name, both set by the constructor.
 */
class Student
{
	public int    Matrnr;
	public String Name;
	
	public Student (int pMatrnr, String pName)
	{
		this.Matrnr = pMatrnr;
		this.Name   = pName;
	}
}
