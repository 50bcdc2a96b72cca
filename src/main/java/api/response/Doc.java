package api.response;

public final class Doc {
}
