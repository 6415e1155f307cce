package edu.garvenex.tfc;

import edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService;
import edu.garvenex.tfc.dbmodel.crud.ClientManageableService;
import edu.garvenex.tfc.dbmodel.crud.FacturaManageableService;
import edu.garvenex.tfc.dbmodel.crud.PartManageableService;
import edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService;
import edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService;
import edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService;
import edu.garvenex.tfc.dbmodel.security.crud.UserManageableService;
import edu.garvenex.tfc.service.AsseguradoraService;
import edu.garvenex.tfc.service.ClientService;
import edu.garvenex.tfc.service.PartService;
import edu.garvenex.tfc.service.TipusSinistreService;
import edu.garvenex.tfc.service.security.SecurityService;

import org.springframework.beans.factory.access.BeanFactoryLocator;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.ApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.context.support.AbstractApplicationContext;

/**
 * A collection of services including <code>ManageableService</code> objects.
 */
public class ServiceLocator {

    // No prefix added to the bean name. 
    public static final String BEAN_PREFIX = "";

    /**
     * Constructor.
     */
    private ServiceLocator()
    {
        // No op.
    }

    /**
     * The instance of this class.
     */
    private static final ServiceLocator instance = new ServiceLocator();

    /**
     * The Spring bean factory reference.
     */
    private BeanFactoryReference beanFactoryReference;

    /**
     * The location of the bean reference file.
     */
    private String beanFactoryReferenceLocation;

    /**
     * The id of the bean reference in the bean definition file.
     */
    private String beanRefFactoryReferenceId;

    /**
     * Returns a unique instance.
     * 
     * @return a unique instance.
     */
    public static final ServiceLocator instance()
    {
        // Always the same object. The private constructor makes this the only instance.
        return instance;
    }

    /**
     * Provides dynamic configuration, by allowing clients to
     * specify the bean reference location and identifier.
     * 
     * @param beanFactoryReferenceLocation The location of the bean definition file.
     * @param beanRefFactoryReferenceId The identifier of the bean reference in the definition file. 
     */
    public synchronized void init(String beanFactoryReferenceLocation,
                                  String beanRefFactoryReferenceId)
    {
        // Passing null for either argument makes the next getContext fall back to that default.
        this.beanFactoryReferenceLocation = beanFactoryReferenceLocation;
        this.beanRefFactoryReferenceId = beanRefFactoryReferenceId;
        // Forces a fresh lookup on the next getContext. Any reference held before is dropped, not
        // released. Only shutdown() releases one.
        this.beanFactoryReference = null;
    }

    /**
     * Provides dynamic configuration, by allowing clients to
     * specify the bean reference location.
     * 
     * @param beanFactoryReferenceLocation The location of the bean definition file.
     */
    public synchronized void init(String beanFactoryReferenceLocation)
    {
        // Leaves the previously set reference id in place, unlike the two-argument form.
        this.beanFactoryReferenceLocation = beanFactoryReferenceLocation;
        this.beanFactoryReference = null;
    }

    /**
     * The default <code>BeanFactory</code> bean reference location.
     */
    private final String DEFAULT_BEAN_REFERENCE_LOCATION = "beanRefFactory.xml";

    /**
     * The default <code>BeanFactory</code> bean reference identifier.
     */
    private final String DEFAULT_BEAN_REFERENCE_ID = "beanRefFactory";

    /**
     * Returns the Spring application context.
     * 
     * @return the Spring application context.
     */
    public synchronized ApplicationContext getContext()
    {
        // Lazy and synchronized, so concurrent first callers share one reference instead of
        // acquiring two.
        if (this.beanFactoryReference == null) {

            // The defaults are stored back into the fields. They therefore persist until an init
            // call replaces them.
            if (this.beanFactoryReferenceLocation == null) {
                this.beanFactoryReferenceLocation = DEFAULT_BEAN_REFERENCE_LOCATION;
            }

            // The id names the factory bean inside the location file. It must match a bean defined
            // there, or the Spring lookup fails.
            if (this.beanRefFactoryReferenceId == null) {
                this.beanRefFactoryReferenceId = DEFAULT_BEAN_REFERENCE_ID;
            }

            // Get a BeanFactoryLocator.
            BeanFactoryLocator beanFactoryLocator = ContextSingletonBeanFactoryLocator
                    .getInstance(this.beanFactoryReferenceLocation);

            // Get a bean reference.
            this.beanFactoryReference = beanFactoryLocator
                    .useBeanFactory(this.beanRefFactoryReferenceId);
        }

        // Get the application context.
        ApplicationContext context = (ApplicationContext) this.beanFactoryReference
                .getFactory();

        // The cast assumes the factory bean is an ApplicationContext. Any other type throws
        // ClassCastException.
        return context;
    }

    /**
     * Closes the context.
     */
    public synchronized void shutdown()
    {
        // Close the application context.
        ((AbstractApplicationContext) this.getContext()).close();

        // Release the bean.
        if (this.beanFactoryReference != null) {
            // getContext() above creates a reference if none was held. Shutting down an unused
            // locator therefore loads the context first and then closes it. release() lets the
            // Spring locator discard the shared factory once no holder still references it.
            this.beanFactoryReference.release();
            // Cleared so a later getContext acquires a fresh reference instead of reusing the
            // closed context.
            this.beanFactoryReference = null;
        }
    }

    // SecurityService.
    // Returns the bean instance: edu.garvenex.tfc.service.security.SecurityService.
    public final SecurityService getSecurityService()
    {
        // BEAN_PREFIX is prepended to every bean name in this class, including getService.
        // Changing it renames every lookup at once. Each getter performs the lookup on every call,
        // with no caching.
        SecurityService service = (SecurityService) getContext().getBean(
                BEAN_PREFIX + "securityService");

        return service;
    }

    // AsseguradoraService.
    // Returns the bean instance: edu.garvenex.tfc.service.AsseguradoraService.
    public final AsseguradoraService getAsseguradoraService()
    {
        AsseguradoraService service = (AsseguradoraService) getContext().getBean(
                BEAN_PREFIX + "asseguradoraService");

        return service;
    }

    // ClientService.
    // Returns the bean instance: edu.garvenex.tfc.service.ClientService.
    public final ClientService getClientService()
    {
        ClientService service = (ClientService) getContext().getBean(
                BEAN_PREFIX + "clientService");

        return service;
    }

    // PartService.
    // Returns the bean instance: edu.garvenex.tfc.service.PartService.
    public final PartService getPartService()
    {
        PartService service = (PartService) getContext().getBean(
                BEAN_PREFIX + "partService");

        return service;
    }

    // TipusSinistreService.
    // Returns the bean instance: edu.garvenex.tfc.service.TipusSinistreService.
    public final TipusSinistreService getTipusSinistreService()
    {
        TipusSinistreService service = (TipusSinistreService) getContext().getBean(
                BEAN_PREFIX + "tipusSinistreService");

        return service;
    }

    // UserManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.security.crud.UserManageableService.
    public final UserManageableService getUserManageableService()
    {
        // Uses the same bean names as ManageableServiceLocator, but goes through this locator's
        // own context reference and configuration.
        UserManageableService manageableService = (UserManageableService) getContext()
                .getBean(BEAN_PREFIX + "UserManageableService");

        return manageableService;
    }

    // RoleManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.security.crud.RoleManageableService.
    public final RoleManageableService getRoleManageableService()
    {
        RoleManageableService manageableService = (RoleManageableService) getContext()
                .getBean(BEAN_PREFIX + "RoleManageableService");

        return manageableService;
    }

    // OperationManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.security.crud.OperationManageableService.
    public final OperationManageableService getOperationManageableService()
    {
        OperationManageableService manageableService = (OperationManageableService) getContext()
                .getBean(BEAN_PREFIX + "OperationManageableService");

        return manageableService;
    }

    // PartManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.PartManageableService.
    public final PartManageableService getPartManageableService()
    {
        PartManageableService manageableService = (PartManageableService) getContext()
                .getBean(BEAN_PREFIX + "PartManageableService");

        return manageableService;
    }

    // FacturaManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.FacturaManageableService.
    public final FacturaManageableService getFacturaManageableService()
    {
        FacturaManageableService manageableService = (FacturaManageableService) getContext()
                .getBean(BEAN_PREFIX + "FacturaManageableService");

        return manageableService;
    }

    // TipusSiniestreManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.TipusSiniestreManageableService.
    public final TipusSiniestreManageableService getTipusSiniestreManageableService()
    {
        TipusSiniestreManageableService manageableService = (TipusSiniestreManageableService) getContext()
                .getBean(BEAN_PREFIX + "TipusSiniestreManageableService");

        return manageableService;
    }

    // AsseguradoraManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.AsseguradoraManageableService.
    public final AsseguradoraManageableService getAsseguradoraManageableService()
    {
        AsseguradoraManageableService manageableService = (AsseguradoraManageableService) getContext()
                .getBean(BEAN_PREFIX + "AsseguradoraManageableService");

        return manageableService;
    }

    // ClientManageableService.
    // Returns the bean instance: edu.garvenex.tfc.dbmodel.crud.ClientManageableService.
    public final ClientManageableService getClientManageableService()
    {
        ClientManageableService manageableService = (ClientManageableService) getContext()
                .getBean(BEAN_PREFIX + "ClientManageableService");

        return manageableService;
    }

    /**
     * Generic lookup for beans without a typed getter. The caller must cast the result. An unknown
     * name makes Spring's getBean throw NoSuchBeanDefinitionException rather than return null.
     */
    public final Object getService(String serviceName)
    {
        return this.getContext().getBean(BEAN_PREFIX + serviceName);
    }
}
