package auth;

import api.DemoResult;

/**
 * The demo sign-in answer as OfferProvider yields it; LoginPresenter reads it as api.DemoResult
 * (the login handed on to the organisation choice).
 */
public final class Offer extends DemoResult {
}
