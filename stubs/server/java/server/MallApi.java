// Replacement backend, mall area (/mall-server/..., /pdd-server/..., /taobao-server/...): endpoints go here.
package server;

public class MallApi implements StubServer.Area {
    @Override
    public void register(StubServer s) {
    }
}
