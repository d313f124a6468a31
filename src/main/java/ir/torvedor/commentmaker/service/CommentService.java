package ir.torvedor.commentmaker.service;

import ir.torvedor.commentmaker.model.CommentProduct;
import ir.torvedor.commentmaker.model.Product;
import ir.torvedor.commentmaker.repository.CommentRepository;
import ir.torvedor.commentmaker.repository.ProductRepository;

import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CommentService {

    private static final Logger logger = LoggerFactory.getLogger(CommentService.class);

    private final ProductRepository productRepository;
    private final CommentMakerService commentMakerService;
    private final CommentRepository commentRepository;
    private final MeaningfulRandomEmailGenerator emailGenerator;

    public CommentService(ProductRepository productRepository, CommentMakerService commentMakerService, CommentRepository commentRepository, MeaningfulRandomEmailGenerator emailGenerator) {
        this.productRepository = productRepository;
        this.commentMakerService = commentMakerService;
        this.commentRepository = commentRepository;
        this.emailGenerator = emailGenerator;
    }

    private final Random random = new Random();

    public void saveComment() {
        Product randomProduct = productRepository.findRandomProduct();
        String comment = commentMakerService.getComment(randomProduct.getName());
        comment = comment.replace("*", "");
        CommentProduct commentProduct = new CommentProduct();
        commentProduct.setProduct(randomProduct);
        commentProduct.setApproved(Boolean.TRUE);
        commentProduct.setRating(random.nextInt(5) + 1);
        commentProduct.setText(comment);
        commentProduct.setEmail(emailGenerator.generatePersianEmail());
        commentRepository.save(commentProduct);
        logger.info("productId is : " + randomProduct.getId() + " url is : " + randomProduct.getUrl());
    }

}
