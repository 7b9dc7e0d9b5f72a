/**
 * Parent of the StartDialog; removes the result windows before every run.
 */
interface ITdoT
{
	/**
	 * TdoT disposes every internal frame of its desktop pane here.
	 */
	public void clearWindows();
}
