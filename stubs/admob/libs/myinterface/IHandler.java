// Stand-in for the maker's library (see README).
package admob.libs.myinterface;

public interface IHandler {
	void doWork();
}
