/*
 * Adapts the application's user records to the Acegi UserDetailsService contract. It fetches the
 * user through the SecurityService obtained from ServiceLocator, rejects unknown or inactive
 * users, and wraps the UserVO it finds in an anonymous UserDetails. Every account and credential
 * check other than the active flag returns true, and the only authority is the user's role
 * description.
 */
package edu.garvenex.tfc.service.security;

import edu.garvenex.tfc.ServiceLocator;
import edu.garvenex.tfc.dto.security.UserVO;

import org.acegisecurity.DisabledException;
import org.acegisecurity.GrantedAuthority;
import org.acegisecurity.GrantedAuthorityImpl;
import org.acegisecurity.userdetails.UserDetails;
import org.acegisecurity.userdetails.UserDetailsService;
import org.acegisecurity.userdetails.UsernameNotFoundException;
import org.springframework.dao.DataAccessException;

public class UserDetailsServiceImpl implements UserDetailsService {

    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException, DataAccessException {

        SecurityService service = ServiceLocator.instance().getSecurityService();

        // A null username is rejected by getUsuariDetall with IllegalArgumentException, and a user
        // that does not exist comes back as null.
        final UserVO userDetailsVO = service.getUsuariDetall(username);

        if (userDetailsVO == null) {
            throw new UsernameNotFoundException("");
        }

        if (userDetailsVO.getActive() == false) {
            throw new DisabledException("");
        }

        return new UserDetails() {
            private static final long serialVersionUID = 1L;

            public boolean isEnabled() {
                return userDetailsVO.getActive();
            }

            public boolean isCredentialsNonExpired() {
                return true;
            }

            public boolean isAccountNonLocked() {
                return true;
            }

            public boolean isAccountNonExpired() {
                return true;
            }

            public String getUsername() {
                return userDetailsVO.getUserId();
            }

            public String getPassword() {
                return userDetailsVO.getPassword();
            }

            public GrantedAuthority[] getAuthorities() {
                GrantedAuthorityImpl[] impls = new GrantedAuthorityImpl[1];
                // Exactly one authority is produced, named by the role description, so the role VO
                // set by getUsuariDetall must be present.
                impls[0] = new GrantedAuthorityImpl(userDetailsVO.getRolVO().getDescription());
                return impls;
            }
        };
    }
}
