// Stand-in for the WebSphere security type: a credential holding the LTPA token.
package com.ibm.websphere.security.cred;

public interface WSCredential {

	byte[] getCredentialToken() throws Exception;
}
