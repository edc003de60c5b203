/* Stands in for Tink's KmsClient, as app/crypto/KmsClients.java keeps them; no client is given here. */
package kms;

public interface KmsClient {
}
