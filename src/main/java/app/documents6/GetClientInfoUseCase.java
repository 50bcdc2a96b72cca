package app.documents6;

import app.component.ServiceGroup21;

/**
 * The client info use case under the name most of its callers use; it is the same loader as
 * {@link ClientInfoLoader} (the Boolean parameter bypasses the cache).
 */
public class GetClientInfoUseCase extends ClientInfoLoader {

    public GetClientInfoUseCase(ServiceGroup21 clientRepository) {
        super(clientRepository);
    }
}
