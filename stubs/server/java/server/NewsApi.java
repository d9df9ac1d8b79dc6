// Replacement backend, news area (/news/...): endpoints go here.
package server;

public class NewsApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
    }
}
